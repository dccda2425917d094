// Stands in for the Compose UI unit: IntSize boxed (width high, height low).
package unnamed

/** A boxed packed size. */
class VaRecord(@JvmField val packedSize: Long)
