/*
 * Holds the immutable inputs of a shadow projection and gives them value equality, so two
 * instances whose fields match compare equal and hash alike.
 */
package unnamed;

public final class ShadowProjection {
    public final MeshData data;
    public final Vector2 offset;
    public final boolean fast;
    public final float blur;
    public final float scale;
    public final float stroke;

    public ShadowProjection(MeshData meshData, Vector2 offset, boolean fast, float blur, float scale, float stroke) {
        this.data = meshData;
        this.offset = offset;
        this.fast = fast;
        this.blur = blur;
        this.scale = scale;
        this.stroke = stroke;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShadowProjection)) {
            return false;
        }
        object = (ShadowProjection)object;
        // data is compared through ColorTransformFactory.equivalent, while offset uses its own
        // equals, so offset must be non-null.
        if (!ColorTransformFactory.equivalent(this.data, ((ShadowProjection)object).data)) {
            return false;
        }
        if (!this.offset.equals(((ShadowProjection)object).offset)) {
            return false;
        }
        if (this.fast != ((ShadowProjection)object).fast) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which matches
        // the Float.hashCode used in hashCode.
        if (Float.compare(this.blur, ((ShadowProjection)object).blur) != 0) {
            return false;
        }
        if (Float.compare(this.scale, ((ShadowProjection)object).scale) != 0) {
            return false;
        }
        if (Float.compare(this.stroke, ((ShadowProjection)object).stroke) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MeshData meshData = this.data;
        // A null data hashes as 0. The hash of each later field is mixed into a running hash that
        // is multiplied by 31 at each step, with the boolean and float fields folded in by
        // ShaderBuilder helpers. The hash of stroke is added to the helpers' result.
        int dataHash = (meshData == null ? 0 : meshData.hashCode()) * 31;
        int offsetHash = (this.offset.hashCode() + dataHash) * 31;
        int hash = ShaderBuilder.hashBoolean(this.fast, offsetHash, 31);
        hash = ShaderBuilder.hashFloat(this.blur, hash, 31);
        hash = ShaderBuilder.hashFloat(this.scale, hash, 31);
        return Float.hashCode(this.stroke) + hash;
    }

    @Override
    public final String toString() {
        return "ShadowProjection(data=" + this.data + ", offset=" + this.offset + ", fast=" + this.fast + ", blur=" + this.blur + ", scale=" + this.scale + ", stroke=" + this.stroke + ")";
    }
}
