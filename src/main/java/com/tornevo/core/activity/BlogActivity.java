package com.tornevo.core.activity;

/** The blog (tile BLOG): the same blog list as the new-blog tile, under its own title. */
public class BlogActivity extends NewBlogActivity {

    @Override
    protected String getScreenTitle() {
        return "Blog";
    }
}
