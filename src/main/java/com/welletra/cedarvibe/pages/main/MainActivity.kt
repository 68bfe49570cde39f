/*
 * Hosts the app's main screen: one content fragment at a time in main_container, with a bottom
 * navigation bar, a side drawer menu and a toolbar with a push-count badge. Tabs from the intent,
 * the bottom bar, the drawer and HomeFragment buttons all lead into openFragment, which reuses a
 * fragment by its tag or creates one and records activeTag for state saving. MainViewModel drives
 * the drawer, menu contents, progress bar and admin chat through LiveData observed in
 * listenToEvents, and the activity forwards back presses, results, drawer changes and resumes to
 * it. haveSettings must be read in onCreate before any tab is opened, and the push receiver is
 * registered in onResume and unregistered in onPause.
 */
package com.welletra.cedarvibe.pages.main

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welletra.cache.CedarPreference
import com.welletra.cedarvibe.R
import com.welletra.cedarvibe.core.base.CedarActivity
import com.welletra.cedarvibe.core.ui.UnderLineTextView
import com.welletra.cedarvibe.core.ui.toolbar.BadgeToolbarView
import com.welletra.cedarvibe.core.ui.toolbar.CedarVibeToolbar
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragment
import com.welletra.cedarvibe.pages.accounting.AccountingMainFragmentNotLogged
import com.welletra.cedarvibe.pages.buyandsell.BuySellFragment
import com.welletra.cedarvibe.pages.chat.ChatActivity
import com.welletra.cedarvibe.pages.deals.DealsFragment
import com.welletra.cedarvibe.pages.home.HomeActivity
import com.welletra.cedarvibe.pages.home.HomeFragment
import com.welletra.cedarvibe.pages.main.menu.MenuAdapter
import com.welletra.cedarvibe.pages.main.menu.store.CheckEvent
import com.welletra.cedarvibe.pages.main.menu.store.storelisting.StoreListingFragment
import com.welletra.cedarvibe.pages.push.CedarVibePushNotification
import com.welletra.cedarvibe.viewmodelfactory.ExampleModelFactory
import com.welletra.framework.network.BaseRepo
import com.welletra.member.db.SharedPreferenceUtil
import com.welletra.member.model.local.MenuData
import com.welletra.member.model.local.MenuLocal
import com.welletra.member.repository.LoginRepo
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Locale

class MainActivity :
  CedarActivity<ViewDataBinding, MainViewModel>(),
  BottomNavigationView.OnNavigationItemSelectedListener,
  MenuAdapter.OnItemClick, HomeFragment.OnClick {
  /**
   * HomeFragment buttons use the same tab routing as an intent extra, so the fragment, title and
   * checked bottom item match either way.
   */
  override fun onBtnClick(tab: HomeActivity.TAB) {
    onTabSelection(tab)
  }

  /**
   * The safe cast returns false both when the extra is missing and when it holds another type, so
   * onCreate then falls back to the home fragment or to saved state; true means a fragment has
   * already been opened.
   */
  private fun isTabSelectionHandled(): Boolean {
    val tab =
      intent.getSerializableExtra(TAB_SELECTED) as? HomeActivity.TAB
    return if (tab != null) {
      onTabSelection(tab)
      true
    } else false
  }

  /**
   * Each tab maps to a tag, a title and a bottom-bar index, for example STORE_LISTING opens tag
   * "TAG_STORE" and checks item 1. BUY_SELL and DIRECTORY pass no class because openFragment
   * builds them from their tag. Any other tab changes nothing.
   */
  private fun onTabSelection(tab: HomeActivity.TAB) {
    when (tab) {
      HomeActivity.TAB.DEALS -> openFragment(
        DealsFragment::class.java, "TAG_DEALS", R.string.nav_deals, 2
      )
      HomeActivity.TAB.STORE_LISTING -> openFragment(
        StoreListingFragment::class.java,
        "TAG_STORE",
        R.string.nav_storeListing,
        1
      )
      HomeActivity.TAB.BUY_SELL -> openFragment(activeTag = "TAG_BUYSELL", titleRes = R.string.nav_buySell, position = 0)
      HomeActivity.TAB.ACCOUNTING -> openFragment(
        AccountingMainFragment::class.java,
        "TAG_Accounting",
        R.string.nav_accounting,
        3
      )
      HomeActivity.TAB.DIRECTORY -> openFragment(activeTag = "TAG_DIRECTORY", titleRes = R.string.nav_directory, position = 4)
      else -> {}
    }
  }

  /**
   * The tag picks the path. An existing fragment with that tag is reused. Otherwise the buy/sell,
   * directory and accounting tags use their factory methods and every other tag instantiates c, so
   * c must be non-null for those tags. A position of -1 leaves the checked bottom item as it was.
   */
  private fun openFragment(
    c: Class<out Fragment>? = null,
    activeTag: String,
    @StringRes titleRes: Int,
    position: Int = -1
  ) {
    // Reset on every call, so the flag stays true only after a new accounting fragment was created
    // by this call.
    isAccountingSelected = false
    val isLoggedIn = CedarPreference.getUserInfo() != null
    var fragment = supportFragmentManager.findFragmentByTag(activeTag)
    val ft = supportFragmentManager.beginTransaction()
    if (fragment == null) {
      if (activeTag == "TAG_BUYSELL") {
        fragment = BuySellFragment.newInstanceBuySell()
      } else if (activeTag == "TAG_DIRECTORY") {
        fragment = BuySellFragment.newInstanceDirectory()
      } else if (activeTag == "TAG_Accounting") {
        isAccountingSelected = true

        // The signed-in check happens only when the fragment is created; a fragment found by tag
        // keeps the type it was created with.
        if (!isLoggedIn) {
          fragment = AccountingMainFragmentNotLogged.newInstance()
        } else {

          // haveSettings comes from shared preferences in onCreate, which runs before the first
          // tab can be opened.
          fragment = AccountingMainFragment.newInstance(haveSettings)
        }
      } else {
        // Class.newInstance calls the fragment's public no-argument constructor.
        fragment = c!!.newInstance()
      }
      // Adding under activeTag lets later calls and a restored activity find this instance with
      // findFragmentByTag.
      ft.replace(R.id.main_container, fragment!!, activeTag)
    } else {
      ft.replace(R.id.main_container, fragment)
    }
    // Saved by onSaveInstanceState and read back in onCreate to look up the restored fragment.
    this.activeTag = activeTag
    // commit runs asynchronously, but the local fragment reference is already set, so the
    // HomeFragment check below does not depend on the transaction having run.
    ft.commit()

    supportActionBar?.setTitle(titleRes)
    if (position >= 0) {
      findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(position).isChecked = true
    }
    // The bottom bar is hidden only while HomeFragment is shown; every other fragment shows it.
    findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility =
      if (fragment is HomeFragment) View.GONE else View.VISIBLE
  }

  var actionBarDrawerToggle: ActionBarDrawerToggle? = null
  /**
   * Set only when restoring state in onCreate, from the fragment stored under the saved tag.
   */
  var active: Fragment? = null

  var menuAdapter: MenuAdapter? = null
  private var isAccountingSelected = false
  var activeTag: String? = null

  /**
   * Created on the first onResume and reused after that; registered on every resume and
   * unregistered on every pause.
   */
  var pushReceiver: BroadcastReceiver? = null
  override fun getFactory(): ViewModelProvider.Factory? = ExampleModelFactory(BaseRepo())
  override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java
  override fun getLayoutId(): Int = R.layout.activity_main

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Results are passed on to the view model after the framework has sent them to fragments.
    mViewModel.onActivityResult(requestCode, resultCode, data)
  }

  /**
   * Back is handled in a fixed order: a CheckEvent fragment that consumes it, then a pending
   * sign-in, then an open search, then an open drawer, and only then the view model. The labelled
   * return leaves the run block, which holds the whole body, so it acts like a plain return.
   */
  override fun onBackPressed() {
    run {

      for (f in supportFragmentManager.fragments) {

        if (f is CheckEvent) {

          if (f.isBackKeyEventConsumed) {
            return@run
          }
        }
      }
      if (mViewModel.signInClicked) {
        return
      }
      if (mViewModel.showSearchEvent.value == true) {
        mViewModel.showSearchEvent.value = false
        return
      }
      if (findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(Gravity.START)) {
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        return
      }
      mViewModel.onBackPressed()
    }
  }

  /**
   * With entries on the back stack, the toolbar shows an up arrow that triggers back handling;
   * with an empty stack, it returns to the drawer icon that opens the drawer.
   * actionBarDrawerToggle is assigned in onCreate before this listener is registered, so the
   * non-null assertions hold.
   */
  fun onBackStackChanged() {
    if (supportFragmentManager.backStackEntryCount > 0) {
      actionBarDrawerToggle!!.setDrawerIndicatorEnabled(false)

      supportActionBar!!.setDisplayHomeAsUpEnabled(true)
      findViewById<CedarVibeToolbar>(R.id.main_toolbar).setNavigationOnClickListener { v -> onBackPressed() }
    } else {
      actionBarDrawerToggle!!.setDrawerIndicatorEnabled(true)

      supportActionBar!!.setDisplayHomeAsUpEnabled(false)
      actionBarDrawerToggle!!.syncState()
      findViewById<CedarVibeToolbar>(R.id.main_toolbar).setNavigationIcon(R.drawable.ic_menu)
      findViewById<CedarVibeToolbar>(R.id.main_toolbar).setNavigationOnClickListener {
        findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
      }
    }
  }

  /**
   * Order in onCreate: clear shown notifications, handle a notification tap carried in the intent,
   * connect chat, and load haveSettings before any fragment is opened.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    testBadge()
    val nMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    nMgr.cancelAll()
    CedarVibePushNotification.clickNotification(intent)

    LoginRepo().connectToChat()
    haveSettings = SharedPreferenceUtil.getBoolean("BOOL_HAVE_SETTINGS")
    // The Places SDK is set up with the maps key from resources before any fragment can use it.
    Places.initialize(this, getString(R.string.google_maps_key))
    findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(this)
    // An explicit tab in the intent takes priority over both the default home fragment and the
    // saved state. On restore, activeTag and the matching fragment are looked up, because the
    // fragment manager restores the fragments themselves. A restored HomeFragment gets its hidden
    // bottom bar and its title back.
    if (!isTabSelectionHandled()) {
      if (savedInstanceState == null) {
        openFragment(HomeFragment::class.java, "TAG_HOME", R.string.nav_home, -1)
      } else {
        activeTag = savedInstanceState.getString("ACTIVE_TAG", null)
        activeTag?.let {
          active = supportFragmentManager.findFragmentByTag(activeTag)
          if (active is HomeFragment) {
            findViewById<BottomNavigationView>(R.id.bottom_navigation).visibility = View.GONE
            supportActionBar?.setTitle(R.string.nav_home)
          }
        }
      }
    }
    // The same app_name string is used for the open and close accessibility descriptions.
    actionBarDrawerToggle = ActionBarDrawerToggle(
      this, findViewById<DrawerLayout>(R.id.drawerLayout),
      findViewById<CedarVibeToolbar>(R.id.main_toolbar), R.string.app_name, R.string.app_name
    )
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setHomeButtonEnabled(true)

    // Only open and close are passed to the view model; slide and state changes are ignored.
    findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(object :
      DrawerLayout.DrawerListener {
      override fun onDrawerSlide(v: View, f: Float) {

      }

      override fun onDrawerOpened(v: View) {
        mViewModel.onDrawerOpen()
      }

      override fun onDrawerClosed(v: View) {
        mViewModel.onDrawerClosed()
      }

      override fun onDrawerStateChanged(state: Int) {

      }


    })

    actionBarDrawerToggle!!.syncState()
    // Set after syncState so the custom menu icon replaces the one the toggle applies.
    findViewById<CedarVibeToolbar>(R.id.main_toolbar).setNavigationIcon(R.drawable.ic_menu)
    supportFragmentManager.addOnBackStackChangedListener {
      onBackStackChanged()
    }
    findViewById<UnderLineTextView>(R.id.menu_changePlan).setOnClickListener { v -> mViewModel.onChangePackage() }
    findViewById<AppCompatButton>(R.id.signOut).setOnClickListener { v -> mViewModel.onSignOutClicked() }


    // Signed-out users see "Sign In" on the same button, and its click still goes to
    // onSignOutClicked.
    if (CedarPreference.getUserInfo() == null) {
      findViewById<AppCompatButton>(R.id.signOut).text = "Sign In"

    }
    updateBadge()

  }

  /**
   * True until onCreate replaces it with the stored preference.
   */
  var haveSettings = true

  override fun onDestroy() {
    super.onDestroy()
    // Drops any queued callbacks so none run after the activity is destroyed.
    handler.removeCallbacksAndMessages(null)
  }

  /**
   * menuData is asserted non-null. The "CEDARSHOP" tag opens the store listing and checks bottom
   * item 1. "HOME" opens HomeFragment with -1, so no bottom item changes and the bar hides. Other
   * tags go to the view model together with this activity.
   */
  override fun onItemClicked(menuData: MenuLocal?) {
    val m = menuData
    if (m!!.tag.equals("CEDARSHOP")) {
      findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(
        GravityCompat.START
      )
      openFragment(
        StoreListingFragment::class.java,
        "TAG_STORE",
        R.string.nav_storeListing,
        1
      )
    } else if (m.tag.equals("HOME")) {
      openFragment(HomeFragment::class.java, "TAG_HOME", R.string.nav_home, -1)
      findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(
        GravityCompat.START
      )
    } else {
      mViewModel.onMenuItemClicked(m, this)
    }
  }

  /**
   * No position is passed because the bar checks the tapped item itself when this returns true.
   * The action_home item opens the store listing, and the accounting item still goes through the
   * tag path, which picks the signed-in or signed-out fragment.
   */
  override fun onNavigationItemSelected(item: MenuItem): Boolean {
    when (item.getItemId()) {
      R.id.action_deals -> openFragment(DealsFragment::class.java, "TAG_DEALS", R.string.nav_deals)
      R.id.action_home -> openFragment(
        StoreListingFragment::class.java,
        "TAG_STORE",
        R.string.nav_storeListing
      )
      R.id.action_buySell -> openFragment(activeTag = "TAG_BUYSELL", titleRes = R.string.nav_buySell)
      R.id.action_accounting -> openFragment(
        AccountingMainFragment::class.java,
        "TAG_Accounting",
        R.string.nav_accounting
      )
      R.id.action_directory -> openFragment(activeTag = "TAG_DIRECTORY", titleRes = R.string.nav_directory)
    }
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.getItemId()
    // The toolbar home/up button goes through the same back-handling chain as the hardware key.
    if (id == android.R.id.home) {
      onBackPressed()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    // Pairs with the registration in onResume, so broadcasts are received only while the activity
    // is resumed.
    pushReceiver?.let { unregisterReceiver(it) }
  }

  override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    super.onPostCreate(savedInstanceState, persistentState)

    actionBarDrawerToggle!!.syncState()
  }

  override fun onResume() {
    super.onResume()
    mViewModel.onResume()
    if (pushReceiver == null) {
      // On each "BROADCAST_PUSH_RECEIVED" broadcast, the view model refreshes the push count from
      // storage.
      pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
          android.util.Log.d(
            "count",
            " count Push is " + CedarPreference.getPushCounts()
          )
          mViewModel.updatePushCount()
        }

      }
    }
    registerReceiver(pushReceiver, IntentFilter("BROADCAST_PUSH_RECEIVED"))

  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Written before super so the tag is included with the saved state.
    outState.putString("ACTIVE_TAG", activeTag)
    super.onSaveInstanceState(outState)
  }

  fun showMenu(menuData: MenuData) {
    android.util.Log.d(
      "count",
      "count Push showMenu called " + CedarPreference.getPushCounts()
    )
    // The adapter and layout manager are set up once; the listener and list are refreshed on every
    // call.
    if (menuAdapter == null) {
      menuAdapter = MenuAdapter()
      findViewById<RecyclerView>(R.id.menuList).setAdapter(menuAdapter)
      findViewById<RecyclerView>(R.id.menuList).layoutManager = LinearLayoutManager(this)
    }
    menuAdapter?.setListener(this)
    menuAdapter?.setList(menuData.list)
    val userInfo = CedarPreference.getUserInfo()
    // INVISIBLE rather than GONE hides the profile header for signed-out users while keeping the
    // drawer layout the same.
    if (userInfo == null) {
      findViewById<AppCompatTextView>(R.id.menu_name).visibility = View.INVISIBLE
      findViewById<AppCompatTextView>(R.id.menu_package).visibility = View.INVISIBLE
      findViewById<SimpleDraweeView>(R.id.menu_img).visibility = View.INVISIBLE
      findViewById<UnderLineTextView>(R.id.menu_changePlan).visibility = View.INVISIBLE
      findViewById<CardView>(R.id.menu_gold).visibility = View.INVISIBLE
    } else {
      findViewById<AppCompatTextView>(R.id.menu_name).visibility = View.VISIBLE
      findViewById<AppCompatTextView>(R.id.menu_package).visibility = View.VISIBLE
      findViewById<SimpleDraweeView>(R.id.menu_img).visibility = View.VISIBLE
      findViewById<UnderLineTextView>(R.id.menu_changePlan).visibility = View.VISIBLE
      findViewById<CardView>(R.id.menu_gold).visibility = View.VISIBLE

      findViewById<AppCompatTextView>(R.id.menu_name).text = userInfo.fullName
      if (userInfo.claims != null) {
        // A null epin is replaced with an empty string on the cached claims object, so the pin row
        // shows empty instead of "null".
        if (userInfo.claims.epin == null) {
          userInfo.claims.epin = ""
        }
        val pin = "${userInfo.claims.epin}"
        findViewById<AppCompatTextView>(R.id.menu_epin).text = pin
        findViewById<AppCompatTextView>(R.id.menu_epin).visibility = View.VISIBLE
      } else {
        findViewById<AppCompatTextView>(R.id.menu_epin).visibility = View.GONE
      }
      // Only the MEMBER role gets a subscription badge. Other roles, or missing claims, show
      // "FREE" on the free_package color with white text.
      if (userInfo.claims != null && userInfo.claims.role.equals("MEMBER")) {
        val s: String = userInfo.claims!!.subscription
        findViewById<AppCompatTextView>(R.id.menu_package).setTextColor(
          ContextCompat.getColor(
            this, R.color.free_package_txt
          )
        )
        // Matching is case-insensitive through uppercasing, for example "gold" becomes "GOLD".
        // AFFILIATE also switches to white text. An unlisted subscription keeps the
        // free_package_txt text color and the background it already had.
        when (s.uppercase(Locale.getDefault())) {
          "DIAMOND" -> findViewById<AppCompatTextView>(R.id.menu_package).setBackgroundColor(
            ContextCompat.getColor(
              this, R.color.diamond_package
            )
          )
          "SILVER" -> findViewById<AppCompatTextView>(R.id.menu_package).setBackgroundColor(
            ContextCompat.getColor(
              this, R.color.silver_package
            )
          )
          "GOLD" -> findViewById<AppCompatTextView>(R.id.menu_package).setBackgroundColor(
            ContextCompat.getColor(
              this, R.color.gold_package
            )
          )
          "AFFILIATE" -> {
            findViewById<AppCompatTextView>(R.id.menu_package).setTextColor(
              Color.WHITE
            )
            findViewById<AppCompatTextView>(R.id.menu_package).setBackgroundColor(
              ContextCompat.getColor(
                this, R.color.platinum_package
              )
            )
          }
        }
        findViewById<AppCompatTextView>(R.id.menu_package).text =
          userInfo.claims!!.subscription.uppercase(Locale.getDefault())
      } else {
        findViewById<AppCompatTextView>(R.id.menu_package).text = "FREE"
        findViewById<AppCompatTextView>(R.id.menu_package).setBackgroundColor(
          ContextCompat.getColor(
            this, R.color.free_package
          )
        )
        findViewById<AppCompatTextView>(R.id.menu_package).setTextColor(Color.WHITE)
      }
      findViewById<SimpleDraweeView>(R.id.menu_img).setImageURI(userInfo.profileUrl)
    }
    updateBadge()
  }

  /**
   * Shows the push count stored in preferences, the same value the receiver's broadcasts update.
   */
  fun updateBadge() {
    val count = CedarPreference.getPushCounts()
    findViewById<BadgeToolbarView>(R.id.badger).setCount(count)
  }

  /**
   * Created during construction, so it is bound to the looper of the thread that builds the
   * activity.
   */
  var handler: Handler = Handler()

  fun testBadge() {}

  override fun listenToEvents(model: MainViewModel?) {

    // The intent flag tells the view model whether this launch came from a push asking to open the
    // admin chat.
    model!!.setData(intent.getBooleanExtra(PUSH_REDIRECTION_OPEN_CHAT_ADMIN, false))
    model.toolbarTypeEvent.observe(this, Observer { evt -> })
    model.showSearchEvent.observe(this, Observer { })
    // true opens the drawer, false closes it, and a null value is ignored.
    model.drawerEvent.observe(this, Observer {toggle ->
      toggle?.let {
        if (it) {
          findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        } else {
          findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
        }

      }
    })
    model.menuDataEvent.observe(this, Observer { menu ->
      menu?.let {
        showMenu(menu)
      }
    })
    // INVISIBLE keeps the progress bar's space in the layout while it is hidden.
    model.mainProgressEvent.observe(this, Observer { show ->
      show?.let {
        findViewById<ProgressBar>(R.id.mainProgressBar).visibility = if (it) View.VISIBLE else View.INVISIBLE
      }
    })

    // Opens the chat screen for the room and password from the event, with "Admin" as the display
    // name.
    model.openChatEvent.observe(this, Observer {
      ChatActivity.openChatActivity(
        this,
        it.roomId,
        "",
        true,
        it.pwd,
        "Admin",
        "",
        ""
      )
    })

  }
  /**
   * Intent extra keys read by this activity and a request code, shared with callers that start or
   * return to it.
   */
  companion object {
    const val RESULT_EDIT_PROFILE: Int = 123
    const val PUSH_REDIRECTION_OPEN_CHAT_ADMIN = "PUSH_REDIRECTION_OPEN_CHAT_ADMIN"
    const val TAB_SELECTED = "TAB_SELECTED"
  }
}
