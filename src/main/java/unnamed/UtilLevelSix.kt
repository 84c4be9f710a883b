/*
 * Empty open link between UtilLevelFive and StringUtils.
 */
package unnamed

open class UtilLevelSix : UtilLevelFive() { }
