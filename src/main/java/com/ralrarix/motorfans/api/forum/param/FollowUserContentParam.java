/*
 * Holds paging and filter values for a followed-users content request as public mutable strings
 * and turns them into a string map through toParam. Callers set fields directly or through the
 * accessors, then call toParam, which builds a new map from the current values each time. toParam
 * also reads the shared IUserInfoHolder.userInfo, so its output depends on that global state too.
 */
package com.ralrarix.motorfans.api.forum.param;

import androidx.collection.ArrayMap;

import com.ralrarix.motorfans.group.IMomentType;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FollowUserContentParam {
    @Nullable
    public String page;
    @Nullable
    public String lastTime;
    @Nullable
    public String lastScore;
    @Nullable
    public String lastPartId;
    @Nullable
    public String limit;
    @IMomentType
    @Nullable
    public String type;
    @IMomentType
    @Nullable
    public String digest;
    /**
     * Keys page, type, digest and limit are put as they are, even when null, while lastTime and
     * lastScore are added only when non-blank.
     */
    @NotNull
    public final ArrayMap<String, String> toParam() {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("page", this.page);

        // a missing or blank lastPartId is sent as "-1"
        String partId = this.lastPartId;
        // For example, a lastPartId of null or "  " is sent as "-1", while "42" passes through
        // unchanged.
        map.put("lastPartId", partId == null || StringsKt.isBlank(partId) ? "-1" : partId);

        String time = this.lastTime;
        // A first request with no lastTime carries no lastTime key at all rather than an empty
        // one.
        if (time != null && !StringsKt.isBlank(time)) {
            map.put("lastTime", time);
        }

        String score = this.lastScore;
        if (score != null && !StringsKt.isBlank(score)) {
            map.put("lastScore", score);
        }

        Number uid = IUserInfoHolder.userInfo.getUid();
        // The key autherid is set only for a positive uid, so a uid of 0 leaves it out.
        if (uid.intValue() > 0) {
            map.put("autherid", String.valueOf(uid.intValue()));
        }

        map.put("type", this.type);
        map.put("digest", this.digest);
        map.put("limit", this.limit);
        return map;
    }

    /**
     * Accessors use the same fields that toParam reads, so a change made either way shows up in
     * the next map.
     */
    @Nullable
    public final String getPage() {
        return this.page;
    }

    public final void setPage(@Nullable String page) {
        this.page = page;
    }

    @Nullable
    public final String getLastTime() {
        return this.lastTime;
    }

    public final void setLastTime(@Nullable String lastTime) {
        this.lastTime = lastTime;
    }

    @Nullable
    public final String getLastScore() {
        return this.lastScore;
    }

    public final void setLastScore(@Nullable String lastScore) {
        this.lastScore = lastScore;
    }

    @Nullable
    public final String getLastPartId() {
        return this.lastPartId;
    }

    public final void setLastPartId(@Nullable String lastPartId) {
        this.lastPartId = lastPartId;
    }

    @Nullable
    public final String getLimit() {
        return this.limit;
    }

    public final void setLimit(@Nullable String limit) {
        this.limit = limit;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    public final void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public final String getDigest() {
        return this.digest;
    }

    public final void setDigest(@Nullable String digest) {
        this.digest = digest;
    }
}
