package unnamed;

public interface WeightedKeyed extends Node {

    /**
     * Every implementer shares MutationPolicy.M as its key unless it overrides this method.
     */
    @Override
    default jl getKey() {
        return MutationPolicy.M;
    }

    float getWeight();
}
