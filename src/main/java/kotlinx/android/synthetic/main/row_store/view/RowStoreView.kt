package kotlinx.android.synthetic.main.row_store.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.welletra.cedarvibe.R

// Views of row_store, looked up inside an inflated row, as the Kotlin Android Extensions plugin would expose them.
val View.storeName: AppCompatTextView get() = findViewById(R.id.storeName)
