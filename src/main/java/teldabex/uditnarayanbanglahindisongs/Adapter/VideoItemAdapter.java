/*
 * Binds a list of VideoItemModel objects to RecyclerView rows, each a TextView from video_item
 * showing the video's title. It works like the category adapter, except that it inflates through
 * the context given at construction rather than the parent's.
 */
package teldabex.uditnarayanbanglahindisongs.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.uditnarayanbanglahindisongs.Model.VideoItemModel;
import teldabex.uditnarayanbanglahindisongs.R;

/**
 * Shows each video's title as one row.
 */
public class VideoItemAdapter extends RecyclerView.Adapter<VideoItemAdapter.VideoViewHolder> {
    private final Context context;
    private final List<VideoItemModel> videoList;

    public VideoItemAdapter(Context context, List<VideoItemModel> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored context is used, not parent.getContext(). The cast needs video_item's root to
        // be a TextView, and attachToRoot stays false since RecyclerView attaches rows itself.
        return new VideoViewHolder((TextView) LayoutInflater.from(context)
                .inflate(R.layout.video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.title.setText(videoList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so the row count follows the list object handed in.
        return videoList.size();
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        VideoViewHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
