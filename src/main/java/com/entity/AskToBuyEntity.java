package com.entity;

/**
 * The buying-request list reply of apps/company/needList; the same fields as NeedListEntity.
 */
public class AskToBuyEntity extends NeedListEntity {
}
