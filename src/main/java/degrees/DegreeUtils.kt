package degrees

/** Angles in degrees. */
object DegreeUtils {
    /** The same direction within [0, 360). */
    fun normalizeDegrees(degrees: Double): Double = (degrees % 360.0 + 360.0) % 360.0
}
