/*
 * Hosts the app's single fragment container and puts the home screen there on first launch.
 */
package com.recuperarfotos.borradas.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.home.HomeFragment
import com.recuperarfotos.borradas.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate home screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container_fragment, HomeFragment())
                .commit()
        }
    }
}
