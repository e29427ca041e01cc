/*
 * Inflates the group detail layout and collects its views, binding the included ad container
 * through AdContainerBinding.bind.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.freeapp.telegram.grouplink.unlimited.R

/**
 * Views of activity_group_detail; adContainer1 is its ad container include.
 */
class GroupDetailBinding(
    val root: View,
    val adContainer1: AdContainerBinding,
    val image: ImageView,
    val groupName: TextView,
    val groupDesc: TextView,
    val groupExtra: TextView,
    val joinGroup: View
) {
    companion object {
        fun inflate(inflater: LayoutInflater): GroupDetailBinding {
            // With a null parent and attachToRoot false, the root comes back unattached and the
            // caller decides where it goes.
            val root = inflater.inflate(R.layout.activity_group_detail, null, false)
            return GroupDetailBinding(
                root, AdContainerBinding.bind(root.findViewById(R.id.ad_container_1)),
                root.findViewById(R.id.image), root.findViewById(R.id.group_name),
                root.findViewById(R.id.group_desc), root.findViewById(R.id.group_extra),
                root.findViewById(R.id.join_group)
            )
        }
    }
}
