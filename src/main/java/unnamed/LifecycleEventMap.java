package unnamed;

public abstract class LifecycleEventMap {
  public static final int[] $SwitchMap$unnamed$ChangeDetail;

  static {
    // Each slot is guarded so a missing constant leaves 0, which matches no case label.
    int[] map = new int[ChangeDetail.values().length];
    try {
      map[ChangeDetail.ON_START.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[ChangeDetail.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[ChangeDetail.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      map[ChangeDetail.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ChangeDetail = map;
  }
}
