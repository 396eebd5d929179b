/*
 * Payment kinds modelled as an abstract base with one singleton subclass per kind, each exposing a
 * static instance. No class here overrides equals, so comparisons are by identity, and callers
 * such as MenuItem2.equals match only when both sides use these shared instances.
 */
package app.model;

public abstract class PayType {
    static public final class Free extends PayType {
        public static final Free instance = new Free();
    }

    static public final class Custom extends PayType {
        /**
         * The three Custom variants are nested in Custom but extend PayType directly, so
         * instanceof Custom is false for them.
         */
        static public final class CustomWeekly extends PayType {
            public static final CustomWeekly instance = new CustomWeekly();
        }
        static public final class CustomQuarterly extends PayType {
            public static final CustomQuarterly instance = new CustomQuarterly();
        }
        static public final class CustomMonthly extends PayType {
            public static final CustomMonthly instance = new CustomMonthly();
        }

        public static final Custom instance = new Custom();
    }

    static public final class Annual extends PayType {
        public static final Annual instance = new Annual();
    }

    static public final class Halfyear extends PayType {
        public static final Halfyear instance = new Halfyear();
    }

    static public final class Trial extends PayType {
        public static final Trial instance = new Trial();
    }

    static public final class Lifetime extends PayType {
        public static final Lifetime instance = new Lifetime();
    }

    static public final class Quarterly extends PayType {
        public static final Quarterly instance = new Quarterly();
    }

    static public final class Weekly extends PayType {
        public static final Weekly instance = new Weekly();
    }

    static public final class Monthly extends PayType {
        public static final Monthly instance = new Monthly();
    }
}
