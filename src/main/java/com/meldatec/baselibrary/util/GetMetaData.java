package com.meldatec.baselibrary.util;

/** Manifest meta-data access. */
public class GetMetaData {

    /** How a meta-data value was written in the manifest. */
    public enum MetaDataType {
        /**
         * Affects only what a missing key reads as: "" for a string, "0" for an int. A present int
         * value also reads as text, e.g. "1001".
         */
        META_DATA_STRING,
        META_DATA_INT
    }
}
