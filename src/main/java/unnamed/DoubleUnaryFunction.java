/*
 * Functional interface that maps one double to another through apply.
 */
package unnamed;

public interface DoubleUnaryFunction {
    double apply(double d);
}
