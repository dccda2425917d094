package unnamed;

/**
 * Every kind calls perform() on action, which must be set before run.
 */
public final class ActionRunnable implements Runnable {

  public final int kind;
  public Action action;

  public ActionRunnable(int kind) {
    this.kind = kind;
  }

  @Override
  public final void run() {
    int i = kind;
    Action fn = action;
    switch (i) {
      case 0:
        fn.perform();
        break;
      case 1:
        fn.perform();
        break;
      default:
        fn.perform();
        break;
    }
  }
}
