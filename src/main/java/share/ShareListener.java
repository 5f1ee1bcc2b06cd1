package share;

/**
 * Told when the page's share button is tapped, with the title and the date (or tab text) to share.
 */
public interface ShareListener {
    void onShare(String currTitle, String currDate);
}
