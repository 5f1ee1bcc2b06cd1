/*
 * Span that draws topic text in the short topic color without underline and, on click, only logs a
 * tracking event with the topic id.
 */
package com.ralrarix.motorfans.group;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.zennerel.emotofine.R;

public class ShortTopicClickableSpan extends ClickableSpan {

    public Context context;
    public int topicId;
    public String topicName;
    public ShortTopicClickableSpan(Context context, String topicName) {
        this.context = context;
        this.topicName = topicName;
    }

    public ShortTopicClickableSpan(Context context, int topicId) {
        this.context = context;
        this.topicId = topicId;
    }

    @Override
    public void onClick(View widget) {
        // topicId is sent as text; a span built from a topic name leaves it at 0, so "0" is sent.
        MotorLogManager.getInstance().updateLog("A_DT00420068", Pair.create("id",topicId+""));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.colorShortTopic));
        ds.setUnderlineText(false);
    }
}
