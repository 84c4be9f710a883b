/*
 * Builds custom toasts. A nested factory, shared through the companion, inflates a layout, sets
 * the message and picks success or error styling from an integer type. The two type codes are
 * private companion fields, exposed through getters and the factory's properties, so callers
 * compare against these rather than raw numbers.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

class SpinToast protected constructor() : Toast(null) {

    class SpinToastFactory {

        /**
         * Both properties are recomputed from the companion on each read.
         */
        val successType: Int
            get() = SpinToast.getSuccessType()
        val errorType: Int
            get() = SpinToast.getErrorType()


        /**
         * Returns a fresh Toast on each call. A type of 1 gets success styling and 2 gets error
         * styling; any other value keeps the layout's own background and icon.
         */
        fun  makeToast(
            context: Context,
            message: String,
            duration: Int,
            type: Int,
            flag: Boolean
        ): Toast {
            val toast: Toast = Toast(context)
            toast.duration = duration
            val inflater: LayoutInflater = LayoutInflater.from(context)
            val view: View =
                inflater.inflate(ralmedex.spin.winearnmoney.R.layout.spin_toastactivity, null, false)
            val toastText: TextView = view.findViewById<View>(ralmedex.spin.winearnmoney.R.id.toast_text) as TextView
            val toastLayout: LinearLayout = view.findViewById<View>(ralmedex.spin.winearnmoney.R.id.toast_type) as LinearLayout
            val toastIcon: ImageView = view.findViewById<View>(ralmedex.spin.winearnmoney.R.id.toast_icon) as ImageView
            toastText.setText(message)
            if (type == SpinToast.getSuccessType()) {
                toastLayout.setBackgroundResource(ralmedex.spin.winearnmoney.R.drawable.spin_successshap)
                toastIcon.setImageResource(ralmedex.spin.winearnmoney.R.drawable.spin_successicon)
            } else if (type == SpinToast.getErrorType()) {
                toastLayout.setBackgroundResource(ralmedex.spin.winearnmoney.R.drawable.spin_errorshap)
                toastIcon.setImageResource(ralmedex.spin.winearnmoney.R.drawable.spin_erroricon)
            }
            // Setting a custom view makes the toast display this inflated layout instead of the
            // default text toast.
            toast.view = view
            return toast
        }

    }

    companion object {
        val factory  = SpinToastFactory()
        // toast type
        private var successType: Int = 1
        private var errorType: Int = 2

        fun getSuccessType(): Int {
            return successType
        }

        fun getErrorType(): Int {
            return errorType
        }
    }
}
