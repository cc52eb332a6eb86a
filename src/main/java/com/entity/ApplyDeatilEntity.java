package com.entity;

/**
 * The supply detail reply: posts recommended under one supply post; the same fields as NeddDeatilEntity.
 */
public class ApplyDeatilEntity extends NeddDeatilEntity {
}
