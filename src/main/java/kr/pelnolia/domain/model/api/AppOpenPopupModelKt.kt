package kr.pelnolia.domain.model.api
