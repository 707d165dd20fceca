// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout), not served: the title, icon and badge a TabAdapter gives a tab.
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    class TabTitle {
        private final String mContent;

        private TabTitle(String content) {
            mContent = content;
        }

        public String getContent() {
            return mContent;
        }

        public static class Builder {
            private String mContent = "";

            public Builder setContent(String content) {
                mContent = content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(mContent);
            }
        }
    }

    class TabIcon {
    }

    class TabBadge {
    }
}
