package com.dornevia.kblsdk.util

/**
 * Device marks read by the SDK's native library. Loading the class loads the library, so where it
 * is not packaged, creating an instance throws and callers send empty marks.
 */
class NativeLib {
    external fun getBootMarkJNI(): String?

    external fun getUpdateMarkJNI(): String

    companion object {
        init {
            System.loadLibrary("kblsdk")
        }
    }
}
