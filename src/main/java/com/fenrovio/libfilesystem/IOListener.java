/*
 * Callback interface taking one long total, reported while reading or writing.
 */
package com.fenrovio.libfilesystem;

/**
 *@description 文件读写监听器
 **/
public interface IOListener {

    void operator(long total);
}
