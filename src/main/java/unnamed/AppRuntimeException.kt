/*
 * Unchecked exception that only adds RuntimeException's empty and message constructors.
 */
package unnamed

class AppRuntimeException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
}
