package osp.leobert.android.tracker;

public final class R {
  public static final class id {
    private id() {
    }

    public static final int id_namespace_tag = 2131363872;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 2131886499;
  }
}
