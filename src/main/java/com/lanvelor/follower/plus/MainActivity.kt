/*
 * Hosts one screen at a time in a single container: onCreate reads the default screen id from
 * appState and adds the matching fragment, and onBackPressed then chooses its back behaviour by
 * the same id. The two methods share currentScreen and the fragment field. The fragment field is
 * set only when a BackHandlerFragment is added or restored, and onBackPressed dereferences it only
 * on the back-handler screen. No transaction here is added to the back stack, so the default back
 * handling has no fragment entries to pop. Screen ids are compared in an if-else chain, so if two
 * ids are equal the first matching branch wins.
 */
package com.lanvelor.follower.plus

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lanvelor.follower.plus.app.MyApp
import config.AdConfig
import plus.follow.base.BaseActivity
import databinding.ActivityMainBinding
import app.dialogs.ConnectionHelper
import app.screens.AccountFragment
import app.screens.BackHandlerFragment
import app.screens.CampFragment
import app.screens.FollowersFragment
import app.screens.HistoryFragment
import app.screens.LoginFragment
import app.screens.NotificationsFragment
import app.screens.OnboardingFragment
import app.screens.ProfileFragment
import app.screens.ProgressFragment
import app.screens.ResultFragment
import app.screens.RewardFragment
import app.screens.ScratchFragment
import app.screens.SettingsFragment
import app.screens.SetupScreen
import app.screens.ShopFragment
import app.screens.SplashFragment
import app.screens.PolicyFragment
import app.screens.TutorialFragment

/**
 * The activity itself is the only host; every screen is a fragment placed in
 * binding.fragmentContainer.
 */
class MainActivity : BaseActivity() {
    /**
     * Evaluated when the activity object is constructed, so appState must already be non-null
     * then. onCreate overwrites it with the default screen before onBackPressed can read it.
     */
    var currentScreen : Int = appState!!.screenSplash

    override fun onBackPressed() {
        // On the splash screen back presses are ignored entirely. Every other screen goes through
        // the chain below, which falls back to the default handling.
        if (currentScreen != appState!!.screenSplash) {
            if (currentScreen == appState!!.screenNotifications) {
                // On the notifications screen back never leaves directly: a ConnectionHelper is
                // shown with code 301 and its callback decides. Any result other than the two
                // listed does nothing, so the user stays on the screen.
                ConnectionHelper(this, object : ConnectionHelper.OnResult {
                    override fun onResult(n: Int) {
                        // 301: leave the app, 302: open the store page
                        when (n) {
                            301 -> finish()
                            302 -> AdConfig.openStore(this@MainActivity, packageName)
                            else -> {}
                        }
                    }
                }).show(
                    301
                )
            } else if (currentScreen == appState!!.screenBackHandler) {
                // If the stack is empty and the fragment is neither loading nor busy, the
                // reference is dropped and normal back handling runs.
                if (fragment!!.stackSize == 0 && !fragment!!.isLoading && !fragment!!.isBusy) {
                    // The reference is cleared only on this path, where no overlay is open and
                    // nothing is left in the fragment's stack.
                    fragment = null
                    super.onBackPressed()
                } else {
                    // The else branch is reached when loading or busy is set, or when neither is
                    // set and stackSize is not zero. Loading or busy only closes the overlay. The
                    // exit prompt appears in the last case, e.g. stackSize 2 with both flags
                    // false.
                    if (fragment!!.isLoading) {
                        fragment!!.dismissOverlay()
                    } else if (fragment!!.isBusy) {
                        fragment!!.dismissOverlay()
                    } else {
                        fragment!!.showExitPrompt()
                    }
                }

            }
            else if (currentScreen == appState!!.screenCamp) {
                // On the camp screen back is swallowed until MyApp.Prefs holds a non-empty user
                // id; after that it falls through to the default handling.
                if (MyApp.Prefs.userId() != "") {
                    super.onBackPressed()
                }
            }
            else super.onBackPressed()
        }
    }

    /**
     * Assigned in onCreate before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityMainBinding
    /**
     * Set by onCreate when the container holds a BackHandlerFragment, whether newly added or
     * restored. onBackPressed reads its stackSize and its loading and busy flags to decide what a
     * back press does.
     */
    var fragment : BackHandlerFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflation exposes binding.fragmentContainer, whose id is the target of
        // every transaction and of the restore lookup below.
        binding = DataBindingUtil.setContentView(this@MainActivity, R.layout.activity_main)

        // This is recomputed on every creation, including recreation, so back handling follows
        // appState's current default rather than any saved value.
        currentScreen = appState!!.defaultScreen
        // A recreated activity keeps its restored fragment, so none is added on top of it.
        if (savedInstanceState != null) {
            // as? yields null when the container is empty or holds a fragment of another type, so
            // fragment stays null in those cases.
            fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as? BackHandlerFragment
            return
        }

        // At most one branch runs. If the default id matches none of them, the container is left
        // empty and no fragment is referenced.
        if (currentScreen == appState!!.screenSplash) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, SplashFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenNotifications) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, NotificationsFragment())
            transaction.commit()

            //Noti Permission
            try {
                // The permission check runs only for this screen, right after the transaction is
                // committed. The request uses code 101, and any exception thrown here is printed
                // and swallowed, so the screen is still shown.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 101)
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        else if (currentScreen == appState!!.screenProfile) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, ProfileFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenSetup) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, SetupScreen())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenOnboarding) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, OnboardingFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenHistory) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, HistoryFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenAccount) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, AccountFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenSettings) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, SettingsFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenFollowers) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, FollowersFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenLogin) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, LoginFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenResult) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, ResultFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenShop) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, ShopFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenProgress) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, ProgressFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenReward) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, RewardFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenBackHandler) {
            // Unlike the other branches, this instance is kept in fragment so that onBackPressed
            // can query its stack and flags.
            fragment = BackHandlerFragment()
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, fragment!!)
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenScratch) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, ScratchFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenCamp) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // This pairs with the camp rule in onBackPressed, which blocks back until a user id is
            // stored.
            transaction.add(binding.fragmentContainer.id, CampFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenTutorial) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, TutorialFragment())
            transaction.commit()
        }
        else if (currentScreen == appState!!.screenPolicy) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.add(binding.fragmentContainer.id, PolicyFragment())
            transaction.commit()
        }
    }
}
