/*
 * Binds a list of Category objects to RecyclerView rows: each row is a TextView inflated from
 * category_item, and the name at a position is written into it as rows are bound. The list passed
 * in is kept by reference and read on each call.
 */
package teldabex.uditnarayanbanglahindisongs.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import teldabex.uditnarayanbanglahindisongs.Model.Category;
import teldabex.uditnarayanbanglahindisongs.R;

/**
 * Shows each category's name as one row.
 */
public class CategoryItemAdapter extends RecyclerView.Adapter<CategoryItemAdapter.CategoryViewHolder> {
    private final List<Category> categoryList;

    public CategoryItemAdapter(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, or the cast fails. attachToRoot stays false
        // because RecyclerView attaches rows itself; with true, inflate would return the parent
        // instead.
        return new CategoryViewHolder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.name.setText(categoryList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        CategoryViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
