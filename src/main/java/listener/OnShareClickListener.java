package listener;

/**
 * Told when a share is asked for, with the page title and the month it is about.
 */
public interface OnShareClickListener {
    void onShareClick(String title, String month);
}
