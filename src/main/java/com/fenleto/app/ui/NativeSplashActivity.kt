/*
 * Launch screen that gates entry on privacy consent before handing the launch intent to
 * HomeActivity. Without consent it shows a FirstInstallDialog; cancelling that opens a final-alert
 * dialog whose cancel closes the app screen, while confirming either dialog forwards. With consent
 * it forwards at once. A new intent arriving later replaces the stored intent, so whichever path
 * forwards sends the newest one.
 */
package com.fenleto.app.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.fenleto.app.HomeActivity
import com.fenleto.app.MainApplication
import com.fenleto.app.R
import com.fenleto.app.dialog.FirstInstallDialog
import com.fenleto.app.dialog.TYPE_FINAL_ALERT_DIALOG
import com.fenleto.app.util.OnePressLoginUtil
import com.fenleto.app.util.hasUserAgreedPrivacy

class NativeSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        if (!hasUserAgreedPrivacy()) {
            val dialog = FirstInstallDialog.newInstance()
            dialog.setOnActionListener(object : FirstInstallDialog.OnActionListener {
                override fun onCancel() {
                    showFinalConfirmDialog(dialog, this@NativeSplashActivity)
                }

                override fun onConfirm() {
                    forwardIntentToMainActivity(intent)
                }

            })
            dialog.show(supportFragmentManager, "first_install_alert")
        } else {
            forwardIntentToMainActivity(intent)
        }
    }

    private fun showFinalConfirmDialog(
        firstInstallDialog: FirstInstallDialog,
        fragmentActivity: FragmentActivity
    ) {
        // Only a non-final dialog leads to the final alert, so a cancel can never stack a third
        // dialog.
        if (!firstInstallDialog.isFinalAlert) {
            val dialog = FirstInstallDialog.newInstance(TYPE_FINAL_ALERT_DIALOG)
            dialog.setOnActionListener(object : FirstInstallDialog.OnActionListener {
                override fun onCancel() {
                    // Declining the final alert ends the splash without reaching HomeActivity.
                    finish()
                }

                override fun onConfirm() {
                    forwardIntentToMainActivity(intent)
                }

            })
            dialog.show(fragmentActivity.supportFragmentManager, "first_install_alert")
        }
    }

    /**
     * Runs app pre-initialisation and login-page warm-up, then relaunches the given intent's
     * payload against HomeActivity with a fade and closes the splash.
     */
    private fun forwardIntentToMainActivity(intent: Intent) {
        MainApplication.getInstance().preInit()
        OnePressLoginUtil.accelerateLoginPage(10000)
        // The copy keeps the caller's extras, data, action and type, so deep-link content reaches
        // HomeActivity unchanged.
        val redirectIntent = Intent(intent)
        redirectIntent.setClass(this, HomeActivity::class.java)
        redirectIntent.putExtras(intent)
        redirectIntent.data = intent.data
        redirectIntent.action = intent.action
        // Called last because assigning data alone clears the type; this sets both together.
        redirectIntent.setDataAndType(intent.data, intent.type)

        startActivity(redirectIntent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes the splash from the back stack, so Back from HomeActivity does not
        // return here.
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The newest intent is the one to forward, now or once consent is given.
        setIntent(intent)
        // Without consent nothing forwards here; a dialog still open reads the updated intent when
        // confirmed.
        if (hasUserAgreedPrivacy()) forwardIntentToMainActivity(getIntent())
    }
}
