/*
 * Open AppCompatActivity base that adds no behaviour; activities can extend it.
 */
package ads

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
