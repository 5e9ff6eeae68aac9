package pl.lanrator.domain.filters
