package com.entity;

/**
 * The supply list reply of apps/index/apply: supply posts of one category; the same fields as NeedListEntity.
 */
public class ApplyClassifyEntity extends NeedListEntity {
}
