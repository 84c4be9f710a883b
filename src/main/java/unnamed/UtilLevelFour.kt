/*
 * Empty open link between UtilLevelThree and UtilLevelFive.
 */
package unnamed

open class UtilLevelFour : UtilLevelThree() { }
