/*
 * Compares strings and tolerates null: two nulls are equal, null never equals text, and ("Ab",
 * "ab", true) returns true.
 */
package unnamed

open class StringUtils : UtilLevelSix() {

    companion object {

        @JvmStatic
        fun stringsEqual(left: String?, right: String?, ignoreCase: Boolean = false): Boolean {

            if (left == null) {

                return right == null
            }

            return if (!ignoreCase) left.equals(right) else left.equals(right, true)
        }
    }

}
