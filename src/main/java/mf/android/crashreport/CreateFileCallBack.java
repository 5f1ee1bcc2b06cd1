/*
 * Reports whether a file was created through a single boolean flag.
 */
package mf.android.crashreport;

public interface CreateFileCallBack {
    public void onCreateFile(boolean isCreate);
}
