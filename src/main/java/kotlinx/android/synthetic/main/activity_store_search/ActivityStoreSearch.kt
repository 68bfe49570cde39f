package kotlinx.android.synthetic.main.activity_store_search

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.welletra.cedarvibe.R

// Views of activity_store_search, as the Kotlin Android Extensions plugin would expose them.
val Activity.recycleView: RecyclerView get() = findViewById(R.id.recycleView)
val Activity.store_noData: AppCompatTextView get() = findViewById(R.id.store_noData)
