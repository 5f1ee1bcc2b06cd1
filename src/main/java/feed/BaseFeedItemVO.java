package feed;

import com.ralrarix.motorfans.entity.base.AuthorEntity;
import com.ralrarix.motorfans.entity.base.Link;

import java.util.List;

/**
 * What a picture card of the feed shows besides its images: the title, the author, the hint line,
 * the digest mark (4 is featured) and the links under it.
 */
public interface BaseFeedItemVO {
    CharSequence getTitle();

    AuthorEntity getUserInfo();

    CharSequence getHintInfo();

    int getDigest();

    List<Link> getLink();
}
