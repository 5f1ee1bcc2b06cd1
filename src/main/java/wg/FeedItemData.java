package wg;

import com.ralrarix.motorfans.entity.base.AuthorEntity;

/**
 * The item behind a small picture card of the feed: its id and type (which detail page opens),
 * the title, the author and the number of images.
 */
public interface FeedItemData {
    int getId();

    String getType();

    CharSequence getTitle();

    String getImageCount();

    AuthorEntity getUserInfo();
}
