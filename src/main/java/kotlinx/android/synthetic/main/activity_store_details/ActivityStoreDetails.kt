/*
 * Typed view lookups for the store details screen. Each property searches the activity's view tree
 * again on every access, so nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.activity_store_details

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.welletra.cedarvibe.R

// Views of activity_store_details, as the Kotlin Android Extensions plugin would expose them.
val Activity.store_picture: SimpleDraweeView get() = findViewById(R.id.store_picture)
/**
 * Reading a view several times in one method repeats the search each time; a local variable avoids
 * that.
 */
val Activity.store_title: AppCompatTextView get() = findViewById(R.id.store_title)
val Activity.store_item_count: AppCompatTextView get() = findViewById(R.id.store_item_count)
val Activity.store_description: AppCompatTextView get() = findViewById(R.id.store_description)
val Activity.store_call: AppCompatTextView get() = findViewById(R.id.store_call)
val Activity.store_message: AppCompatTextView get() = findViewById(R.id.store_message)
val Activity.store_location: AppCompatTextView get() = findViewById(R.id.store_location)
val Activity.store_share: AppCompatTextView get() = findViewById(R.id.store_share)
val Activity.store_abuse: AppCompatTextView get() = findViewById(R.id.store_abuse)
/**
 * The categories area is a FrameLayout container, unlike the text rows above it.
 */
val Activity.store_categories: FrameLayout get() = findViewById(R.id.store_categories)
/**
 * The return type fixes the type that findViewById's generic result is cast to.
 */
val Activity.store_tabs: TabLayout get() = findViewById(R.id.store_tabs)
