package databinding

import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.skydoves.powerspinner.PowerSpinnerView
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Views of fragment_add_group: top is the input card (linkInput, submitButton), bottom the
 * preview card of a looked-up group.
 */
class AddGroupBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val adCard: CardView,
    @JvmField val adContainer: AdContainerBinding,
    @JvmField val bottom: CardView,
    @JvmField val categorySpinner: PowerSpinnerView,
    @JvmField val linkInput: EditText,
    @JvmField val groupDesc: AppCompatTextView,
    @JvmField val groupDetail: LinearLayoutCompat,
    @JvmField val groupExtra: AppCompatTextView,
    @JvmField val groupHeader: LinearLayoutCompat,
    @JvmField val groupName: AppCompatTextView,
    @JvmField val image: CircleImageView,
    @JvmField val joinGroup: MaterialButton,
    @JvmField val submitButton: MaterialButton,
    @JvmField val top: CardView
)
