/* Stand-in for the short-video SDK template engine (com.aliyun.svideosdk): the native engine is not
 * rebuilt. The template preview player. */
package com.aliyun.svideosdk.template;

public interface AliyunAETemplateIPlayer {
    boolean isPlaying();

    void pause();

    void seek(int pos);

    void start();

    void stop();
}
