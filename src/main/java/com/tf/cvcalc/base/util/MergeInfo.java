package com.tf.cvcalc.base.util;

public class MergeInfo {
}
