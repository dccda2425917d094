package unnamed;

public final class ConstantsHolder {
   /**
    * One shared instance, created when the class loads.
    */
   public static final Spec instance = new Spec(13);
}
