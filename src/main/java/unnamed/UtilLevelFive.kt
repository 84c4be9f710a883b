/*
 * Empty open link between UtilLevelFour and UtilLevelSix.
 */
package unnamed

open class UtilLevelFive : UtilLevelFour() { }
