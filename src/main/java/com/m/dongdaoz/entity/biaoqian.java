package com.m.dongdaoz.entity;

/**
 * Reward entries read for their tags (commentlable); the answer of GetRewardUserList, as Reward.
 */
public class biaoqian extends Reward {
}
