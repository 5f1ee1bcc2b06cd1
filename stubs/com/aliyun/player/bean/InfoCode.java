/* Stand-in for Aliyun player's InfoCode: the kinds of information a player reports. */
package com.aliyun.player.bean;

public enum InfoCode {
    /**
     * Far fewer codes are listed here than in the library's InfoCode.
     */
    Unknown(-1), LoopingStart(0), BufferedPosition(1), CurrentPosition(2), AutoPlayStart(3),
    SwitchToSoftwareVideoDecoder(100), AudioCodecNotSupport(101), AudioDecoderDeviceError(102),
    VideoCodecNotSupport(103), VideoDecoderDeviceError(104), VideoRenderInitError(105), DecoderError(106),
    HttpOpenFailed(107), VodURLExpired(108), FileListExpired(109), FreeTimeLimited(110);

    private final int value;

    InfoCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
