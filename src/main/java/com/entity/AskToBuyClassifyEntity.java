package com.entity;

/**
 * The buying-request list reply: requests of one category; the same fields as NeedListEntity.
 */
public class AskToBuyClassifyEntity extends NeedListEntity {
}
