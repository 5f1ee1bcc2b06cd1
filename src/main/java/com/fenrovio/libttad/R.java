package com.fenrovio.libttad;

public final class R {

  public static final class drawable {

    public static final int hm_lib_ad_splash_icon = 0x7f080705;

    private drawable() {}
  }

  public static final class xml {

    public static final int bd_file_paths = 0x7f150002;

    public static final int beizi_file_path = 0x7f150003;

    public static final int keep = 0x7f150005;

    public static final int network_security_config = 0x7f150006;

    private xml() {}
  }
}
