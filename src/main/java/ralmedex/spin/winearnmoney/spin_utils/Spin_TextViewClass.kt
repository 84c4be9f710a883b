/*
 * TextView subclass that sets its typeface to the KABELBN.TTF asset font in all three
 * constructors, whether it is inflated from XML or built in code; drawing is the same as a plain
 * TextView.
 */
package ralmedex.spin.winearnmoney.spin_utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView

class Spin_TextViewClass : TextView {

    constructor(context: Context) : super(context) {
        // createFromAsset loads the font again for every view it builds, and it throws a
        // RuntimeException if the asset is missing.
        typeface = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        typeface = Typeface.createFromAsset(context.assets, "KABELBN.TTF")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

}
