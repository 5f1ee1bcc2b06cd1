/*
 * Presents a followed topic entity as a topic search item by mapping its id, type, name and title
 * image to the item's getters. Fan and view counts arrive as strings and are parsed to ints,
 * falling back to 0 when parsing fails. The item type is fixed as "topic_detail".
 */
package com.ralrarix.motorfans.modules.mine.follow.bean;

import androidx.annotation.Keep;

import com.zenderen.android.log.L;
import com.ralrarix.motorfans.modules.home.moment.topic.entity.TopicItemEntity;
import com.ralrarix.motorfans.search.vh.TopicSearchItemVO2;

@Keep
public class FollowTopicDto extends TopicItemEntity implements TopicSearchItemVO2 {
    @Override
    public int getFavCnt() {
        try {
            // For example, fans "128" gives 128. A null value or a value such as "1.2k" throws, is
            // logged, and yields 0.
            return Integer.valueOf(this.getFans());
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }
        return 0;

    }
    @Override
    public int getViewCnt() {
        try {
            return Integer.valueOf(this.getView());
        } catch (NumberFormatException e) {
            L.e(e);
            e.printStackTrace();
        }
        return 0;
    }
    @Override
    public String getGoodPic() {
        // The same title image serves as both the picture and the topic icon.
        return this.getTitleImgs();
    }
    @Override
    public int getId() {
        return this.getShortTopicId();
    }
    @Override
    public String getRelatedType() {
        return this.getShortType();
    }
    @Override
    public String getSearchKey() {
        return "";
    }
    @Override
    public CharSequence getSubject() {
        return this.getName();
    }





    @Override
    public String getTopicIconUrl() {
        return this.getTitleImgs();
    }

    @Override
    public String getType() {
        return "topic_detail";
    }


    @Override
    public int getViewcnt() {
        // Delegates to getViewCnt, so both spellings share the same parsing and the same 0
        // fallback.
        return this.getViewCnt();
    }
}
