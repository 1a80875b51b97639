// Stand-in for com.ethanhua:skeleton (RecyclerViewSkeletonScreen), not the library; it draws no shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** show() puts count placeholder rows of the item layout in the list; hide() gives the list back its adapter. */
public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter<?> actualAdapter;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> skeletonAdapter;

    RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        final int layout = builder.layout;
        final int count = builder.count;
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Override
    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private int count = 10;
        private int layout;
        private int color;
        private int angle = 20;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /** The list's real adapter, put back by hide(). */
        public Builder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        /** The placeholder row layout. */
        public Builder load(int layoutRes) {
            this.layout = layoutRes;
            return this;
        }

        /** Shimmer colour resource and angle: kept, as no shimmer is drawn here. */
        public Builder color(int colorRes) {
            this.color = colorRes;
            return this;
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
