/*
 * Adapter for the settings screen's RecyclerView. Each row is an inflated ImageView showing one
 * ProfileItem's picture, and every row gets the same kind of click action. The items list is read
 * on each call rather than copied, so its current size and order decide what is shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmevia.callme.BTSSettings;
import com.talmevia.callme.R;

import java.util.List;

/**
 * Shows each profile's picture in the list's order; a tap on a profile goes on as Done does.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {
    public final BTSSettings settings;
    public final List<ProfileItem> items;

    public ProfileAdapter(BTSSettings settings, List<ProfileItem> items) {
        this.settings = settings;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The profile_item layout's root must be an ImageView, or this cast throws
        // ClassCastException.
        ImageView image = (ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_item, parent, false);
        // The listener is set once for each created view and does not depend on position. Recycled
        // rows keep it, and every profile leads to the same next step.
        image.setOnClickListener(new CallClickListener2(settings));
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the picture changes on bind, and position indexes items directly. For example,
        // position 2 shows the third item's imageId.
        holder.image.setImageResource(items.get(position).imageId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
