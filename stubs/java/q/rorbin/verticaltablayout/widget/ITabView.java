// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), not served: a tab's title, icon and badge.
package q.rorbin.verticaltablayout.widget;

public interface ITabView {
    class TabTitle {
        private String mContent;

        public String getContent() {
            return mContent;
        }

        public static class Builder {
            private final TabTitle mTitle = new TabTitle();

            public Builder setContent(String content) {
                mTitle.mContent = content;
                return this;
            }

            public TabTitle build() {
                return mTitle;
            }
        }
    }

    class TabIcon {
    }

    class TabBadge {
    }
}
