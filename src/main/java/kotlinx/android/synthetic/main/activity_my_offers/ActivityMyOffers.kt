package kotlinx.android.synthetic.main.activity_my_offers

import android.app.Activity
import androidx.appcompat.widget.AppCompatButton
import com.welletra.cedarvibe.R

// Views of activity_my_offers, as the Kotlin Android Extensions plugin would expose them.
val Activity.offers_add: AppCompatButton get() = findViewById(R.id.offers_add)
