package unnamed;

/**
 * Every kind calls run() on action, which must be set before run.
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
        fn.run();
        break;
      case 1:
        fn.run();
        break;
      default:
        fn.run();
        break;
    }
  }
}
